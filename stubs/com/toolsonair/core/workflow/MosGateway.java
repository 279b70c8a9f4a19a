// Stand-in for the workflow host (com.toolsonair.core, not to be had): does the host's part for the MOS gateway
// workflow. DB Configuration -> DB Manager -> MOS Server <- MOS Configuration; a Socket Server on the MOS lower
// and one on the upper port hand what they receive to the MOS Server and send what it sends; a MOS REST Server
// answers /mamapi/... from the MOS Server's SOAP endpoint. With ncs.host set, the MOS device is also a client of the
// NCS's lower and upper ports: what the MOS Server sends there goes out on them, and what the NCS answers comes back.
// Settings: gateway.properties in the working directory, then system properties of the same names.
package com.toolsonair.core.workflow;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.Structure;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.StructurePort;

import client.ToASocketClient;

import plugins.units.MOSConfigurationUnit;
import plugins.units.MOSRestConnectorPlugin;
import plugins.units.MOSServerPlugin;
import plugins.units.ServerSocketPlugin;
import plugins.units.db.DBConfigurationUnit;
import plugins.units.db.DBManagerUnit;
import support.XMLListener;

public class MosGateway {
	public final Workflow wf = new Workflow();
	public final DBConfigurationUnit dbConfiguration = wf.add(new DBConfigurationUnit());
	public final DBManagerUnit dbManager = wf.add(new DBManagerUnit());
	public final MOSConfigurationUnit mosConfiguration = wf.add(new MOSConfigurationUnit());
	public final MOSServerPlugin mosServer = wf.add(new MOSServerPlugin());
	public final ServerSocketPlugin socketLow = wf.add(new ServerSocketPlugin());
	public final ServerSocketPlugin socketHigh = wf.add(new ServerSocketPlugin());
	public final MOSRestConnectorPlugin rest = wf.add(new MOSRestConnectorPlugin());
	private final List<ToASocketClient> ncsClients = new ArrayList<ToASocketClient>();

	public MosGateway(Properties p) throws Exception {
		boolean sqlite = p.getProperty("db.type", "sqlite").equals("sqlite");
		dbConfiguration.inputDBType.set(sqlite ? 1 : 0);
		dbConfiguration.inputDriver.set(sqlite ? "org.sqlite.JDBC" : "com.mysql.cj.jdbc.Driver");
		dbConfiguration.inputProtocol.set(sqlite ? "jdbc:sqlite:" : "jdbc:mysql://");
		dbConfiguration.inputHost.set(p.getProperty("db.host", "127.0.0.1"));
		dbConfiguration.inputPort.set(p.getProperty("db.port", "3306"));
		dbConfiguration.inputSeparator.set("/");
		dbConfiguration.inputDatabasename.set(p.getProperty("db.database", sqlite ? "toa.sqlite" : "test"));
		dbConfiguration.inputUser.set(p.getProperty("db.user", "root"));
		dbConfiguration.inputPassword.set(p.getProperty("db.password", ""));
		dbConfiguration.inputCreateStatement.set(p.getProperty("db.createstatement",
				"src/main/resources/db/" + (sqlite ? "sqlite" : "mysql") + "_create.sql"));
		dbConfiguration.inputBackupStatement.set(p.getProperty("db.backupstatement", ""));
		dbConfiguration.inputBackupTargetfile.set(p.getProperty("db.backuptargetfile", ""));
		dbConfiguration.inputPoolsize.set(Integer.parseInt(p.getProperty("db.poolsize", "4")));
		wf.connect(dbConfiguration.outputDBConfiguration, dbManager.inputDBConfiguration);

		mosConfiguration.inputMosID.set(p.getProperty("mos.id", "toa.mos"));
		mosConfiguration.inputNcsID.set(p.getProperty("ncs.id", "ncs"));
		mosConfiguration.inputSupportedProfile.set(p.getProperty("mos.profile", "0,1,2,3"));
		mosConfiguration.inputManufacturer.set(p.getProperty("mos.manufacturer", "ToA"));
		mosConfiguration.inputSerialNumber.set(p.getProperty("mos.serialnumber", "1"));
		mosConfiguration.inputMaxMessagesPerSec.set(Integer.parseInt(p.getProperty("mos.maxmessagespersec", "10")));
		mosConfiguration.inputHeatbeatsPerMilliSec.set(Long.parseLong(p.getProperty("mos.heartbeatms", "0")));
		mosConfiguration.inputMessageResendInMilliSec.set(Long.parseLong(p.getProperty("mos.resendms", "0")));
		mosConfiguration.inputMessageResendMaxRetries.set(Integer.parseInt(p.getProperty("mos.resendretries", "0")));
		mosConfiguration.inputBuddyID.set(p.getProperty("mos.buddyid", ""));
		mosConfiguration.inputDefaultGroup.set(p.getProperty("mos.defaultgroup", ""));
		mosConfiguration.inputDefaultObjectType.set(p.getProperty("mos.defaultobjecttype", ""));
		mosConfiguration.inputAddAssetHandling.set(Integer.parseInt(p.getProperty("mos.addassets", "0")));
		mosConfiguration.inputDeleteEnabled.set(Boolean.parseBoolean(p.getProperty("mos.deleteenabled", "false")));
		mosConfiguration.inputDeleteHires.set(Boolean.parseBoolean(p.getProperty("mos.deletehires", "false")));
		mosConfiguration.inputDeleteProxy.set(Boolean.parseBoolean(p.getProperty("mos.deleteproxy", "false")));
		mosConfiguration.inputDeleteThumbnail.set(Boolean.parseBoolean(p.getProperty("mos.deletethumbnail", "false")));
		mosConfiguration.inputContinueDeleteOnError.set(Boolean.parseBoolean(p.getProperty("mos.continuedeleteonerror", "false")));
		mosConfiguration.inputPrefix_RepositoryPath.set(p.getProperty("mos.prefix.hires", ""));
		mosConfiguration.inputPrefix_ProxyPath.set(p.getProperty("mos.prefix.proxy", ""));
		mosConfiguration.inputPrefix_ThumbnailPath.set(p.getProperty("mos.prefix.thumbnail", ""));
		mosServer.inputEndpointAddress.set(p.getProperty("mos.endpoint", "http://0.0.0.0:8096/MosService?wsdl"));
		mosServer.inputWorkingDirectory.set(p.getProperty("mos.workingdir", ""));
		wf.connect(mosConfiguration.outputConfiguration, mosServer.inputMOSConfiguration);
		wf.connect(dbManager.outputDBManager, mosServer.inputDBManager);

		connect(socketLow, p.getProperty("mos.lowerport", "10540"), mosServer.inputServerMessageLow, mosServer.outputServerMessageLow);
		connect(socketHigh, p.getProperty("mos.upperport", "10541"), mosServer.inputServerMessageHigh, mosServer.outputServerMessageHigh);
		String ncsHost = p.getProperty("ncs.host", "");
		if (!ncsHost.isEmpty()) {
			connectNcs(ncsHost, p.getProperty("ncs.lowerport", "10540"), mosServer.outputClientMessageLow, mosServer.inputClientMessageLow);
			connectNcs(ncsHost, p.getProperty("ncs.upperport", "10541"), mosServer.outputClientMessageHigh, mosServer.inputClientMessageHigh);
		}

		rest.inputPort.set(Integer.parseInt(p.getProperty("rest.port", Integer.toString(rest.inputPort.get()))));
		rest.inputMosServerAddress.set(mosServer.inputEndpointAddress.get());
		rest.inputMediaServerAddress.set(p.getProperty("rest.mediaserver", ""));
	}

	private void connect(ServerSocketPlugin socket, String port, com.toolsonair.core.workflow.model.port.StructurePort received,
			com.toolsonair.core.workflow.model.port.StructurePort send) {
		socket.inputTag.set("mos");
		socket.inputPort.set(port);
		socket.inputEncoding.set("UTF-16BE");
		wf.connect(socket.outputReceivedMessage, received);
		wf.connect(send, socket.inputSendMessage);
		wf.connect(send, wf.input(socket, "Start"));
	}

	/** A client of the NCS's port: sends what the MOS Server sends to it (connecting first), hands on what the NCS answers. */
	private void connectNcs(String host, String port, StructurePort send, StructurePort received) throws Exception {
		ToASocketClient client = new ToASocketClient(host, Integer.parseInt(port), "mos", "UTF-16BE", new XMLListener() {
			public void onXmlMessage(String clientid, String xmlmessage) {
				Structure structMessage = new Structure();
				structMessage.addMember("clientid", clientid);
				structMessage.addMember("xmlmessage", xmlmessage);
				received.set(structMessage);
			}

			public void onException(Throwable t) {
				Logging.warn("NCS " + host + ":" + port + ": " + t);
			}

			public void sessionOpened() {
			}

			public void sessionClosed() {
			}
		});
		ncsClients.add(client);
		wf.connect(send, (Structure message) -> {
			String xmlmessage = message.getMemberWithKey("xmlmessage").toString();
			if (xmlmessage.isEmpty())
				return;
			try {
				if (!client.isConnected() && !client.connect())
					throw new IOException("not connected");
				client.sendMessage(xmlmessage);
			} catch (Throwable t) {
				Logging.warn("NCS " + host + ":" + port + " not reached, message not sent: " + xmlmessage);
			}
		});
	}

	/** Starts the units, then fires the MOS Server (which starts the MOS service), opens the sockets and the REST server. */
	public void start() {
		wf.startUp();
		wf.trigger(mosServer);
		wf.trigger(socketLow);
		wf.trigger(socketHigh);
		wf.trigger(rest);
	}

	public void stop() {
		wf.shutDown();
		for (ToASocketClient client : ncsClients)
			client.disconnect();
	}

	public static Properties settings() throws IOException {
		Properties p = new Properties();
		if (Files.exists(Paths.get("gateway.properties"))) {
			try (InputStream in = new FileInputStream("gateway.properties")) {
				p.load(in);
			}
		}
		p.putAll(System.getProperties());
		return p;
	}

	public static void main(String[] args) throws Exception {
		MosGateway gateway = new MosGateway(settings());
		Runtime.getRuntime().addShutdownHook(new Thread(gateway::stop));
		gateway.start();
		Thread.currentThread().join();
	}
}
