/*
 * Apache Axis service that builds MosManagerPortBindingStub clients bound to a mutable address
 * string. getMosManagerPort parses that string into a URL and delegates to the URL overload, which
 * creates the stub and gives it the current port name. The generic getPort methods route requests
 * by interface or port QName onto the same stub construction. Address and port-name changes affect
 * only stubs created afterwards.
 */
package toa.service;

@SuppressWarnings("rawtypes")
public class MosManagerServiceLocator extends org.apache.axis.client.Service implements MosManagerService
{

  public MosManagerServiceLocator()
  {
  }

  public MosManagerServiceLocator(org.apache.axis.EngineConfiguration config)
  {
    super(config);
  }

  public MosManagerServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException
  {
    super(wsdlLoc, sName);
  }

  // Use to get a proxy class for MosManagerPort
  private java.lang.String MosManagerPort_address = "http://0.0.0.0:8096/MosService";

  @Override
  public java.lang.String getMosManagerPortAddress()
  {
    return MosManagerPort_address;
  }

  // The WSDD service name defaults to the port name.
  private java.lang.String MosManagerPortWSDDServiceName = "MosManagerPort";

  /**
   * The value is applied as the port name of each stub created from then on.
   */
  public java.lang.String getMosManagerPortWSDDServiceName()
  {
    return MosManagerPortWSDDServiceName;
  }

  public void setMosManagerPortWSDDServiceName(java.lang.String name)
  {
    MosManagerPortWSDDServiceName = name;
  }

  @Override
  public MosManagerClient getMosManagerPort() throws javax.xml.rpc.ServiceException
  {
    // A malformed stored address is wrapped in ServiceException, so callers handle a single
    // exception type.
    java.net.URL endpoint;
    try
    {
      endpoint = new java.net.URL(MosManagerPort_address);
    }
    catch (java.net.MalformedURLException e)
    {
      throw new javax.xml.rpc.ServiceException(e);
    }
    return getMosManagerPort(endpoint);
  }

  @Override
  public MosManagerClient getMosManagerPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException
  {
    try
    {
      MosManagerPortBindingStub _stub = new MosManagerPortBindingStub(portAddress, this);
      _stub.setPortName(getMosManagerPortWSDDServiceName());
      return _stub;
    }
    catch (org.apache.axis.AxisFault e)
    {
      // A stub that cannot be built yields null instead of an exception; MosManagerProxy checks
      // for that null.
      return null;
    }
  }

  // Builds a stub on the current address when the interface is MosManagerClient.
  @Override
  public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException
  {
    try
    {
      // Accepts MosManagerClient or any subtype; a null interface throws inside the try and is
      // rewrapped by the catch below.
      if (MosManagerClient.class.isAssignableFrom(serviceEndpointInterface))
      {
        MosManagerPortBindingStub _stub = new MosManagerPortBindingStub(new java.net.URL(MosManagerPort_address), this);
        _stub.setPortName(getMosManagerPortWSDDServiceName());
        return _stub;
      }
    }
    catch (java.lang.Throwable t)
    {
      throw new javax.xml.rpc.ServiceException(t);
    }
    // Reached only for interfaces that are not MosManagerClient-compatible.
    throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  "
        + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
  }

  /**
   * For the given interface, get the stub implementation.
   * If this service has no port for the given interface,
   * then ServiceException is thrown.
   */
  @Override
  public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface)
      throws javax.xml.rpc.ServiceException
  {
    // Without a port name, the lookup falls back to the interface alone.
    if (portName == null)
    {
      return getPort(serviceEndpointInterface);
    }
    String inputPortName = portName.getLocalPart();
    // Only the local part is compared, so any namespace with the local part MosManagerPort gets
    // the default stub.
    if ("MosManagerPort".equals(inputPortName))
    {
      return getMosManagerPort();
    }
    else
    {
      // Any other name still gets a MosManagerClient stub, relabelled with the requested QName.
      java.rmi.Remote _stub = getPort(serviceEndpointInterface);
      ((org.apache.axis.client.Stub) _stub).setPortName(portName);
      return _stub;
    }
  }

  @Override
  public javax.xml.namespace.QName getServiceName()
  {
    return new javax.xml.namespace.QName("http://toa/", "MosManagerService");
  }

  private java.util.HashSet ports = null;

  @Override
  public java.util.Iterator getPorts()
  {
    // Built once on first use; the set only ever holds the single MosManagerPort QName.
    if (ports == null)
    {
      ports = new java.util.HashSet();
      ports.add(new javax.xml.namespace.QName("http://toa/", "MosManagerPort"));
    }
    return ports.iterator();
  }

  /**
   * Set the endpoint address for the specified port name.
   */
  public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException
  {

    // The exact, case-sensitive name is the only accepted port.
    if ("MosManagerPort".equals(portName))
    {
      setMosManagerPortEndpointAddress(address);
    }
    else
    { // Unknown Port Name
      throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
    }
  }

  /**
   * Set the endpoint address for the specified port name.
   */
  public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address)
      throws javax.xml.rpc.ServiceException
  {
    // The namespace is dropped; only the local part decides.
    setEndpointAddress(portName.getLocalPart(), address);
  }

  /**
   * Set the endpoint address for the MosManagerPort port.
   *
   * @param address
   *          The endpoint URL
   */
  public void setMosManagerPortEndpointAddress(java.lang.String address)
  {
    // Not validated here; a bad value surfaces when getMosManagerPort next parses it, and stubs
    // created earlier keep their old address.
    MosManagerPort_address = address;
  }

}
