package plugins.units;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.toolsonair.core.workflow.MosGateway;
import com.toolsonair.core.workflow.model.port.BooleanPort;

class MOSServerPluginTest {
	@TempDir
	Path dir;

	@Test
	void startedGatewayAnswersHeartbeatOverSocketAndSoap() throws Throwable {
		try (GatewayFixture g = new GatewayFixture(dir).start()) {
			String answer = g.request("<heartbeat/>");
			assertTrue(answer.contains("<heartbeat><time>"), answer);
			assertTrue(g.soap("heartbeat", "").contains("heartbeatResult"));

			// a message from an unknown MOS ID gets no answer
			g.received.clear();
			g.send("other.mos", "<heartbeat/>");
			assertNull(g.received.poll(2, TimeUnit.SECONDS));

			// a change on the MOS Configuration unit reaches the running service
			g.gateway.mosConfiguration.inputManufacturer.set("Newsroom Inc");
			assertTrue(g.request("<reqMachInfo/>").contains("<manufacturer>Newsroom Inc</manufacturer>"));

			g.gateway.stop();
			assertFalse(g.wsdlServed());
		}
	}

	@Test
	void missingMosIdFiresTheFailTrigger() throws Throwable {
		GatewayFixture g = new GatewayFixture(dir);
		g.settings.setProperty("mos.id", "");
		MosGateway gateway = g.gateway = new MosGateway(g.settings);
		BooleanPort fail = (BooleanPort) gateway.wf.output(gateway.mosServer, "Fail");
		gateway.start();
		assertTrue(fail.get());
		assertFalse(g.wsdlServed());
		g.close();
	}
}
