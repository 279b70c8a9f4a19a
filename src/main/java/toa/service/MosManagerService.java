/*
 * Declares the JAX-RPC service that hands out MosManagerClient ports, either at the default
 * address or at an explicit URL.
 */
package toa.service;

import javax.xml.rpc.Service;

public interface MosManagerService extends Service {
    public String getMosManagerPortAddress();

    public MosManagerClient getMosManagerPort() throws javax.xml.rpc.ServiceException;

    public MosManagerClient getMosManagerPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
