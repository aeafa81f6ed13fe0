/*
 * Runs the client with two quotes while capturing standard output and checks the printed lines,
 * then checks that the bean copes with a message whose text cannot be read.
 */
package examples.ejb20.message;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.jms.JMSException;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.Test;

public class MessageTraderTest {

	@Test
	public void printsEachQuoteAndRemoval() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			MessageTraderClient.main(new String[] { "IBM 120", "ACME 40" });
		} finally {
			// Restoring the stream in finally means a failing main still leaves later tests
			// printing to the real console.
			System.setOut(stdout);
		}
		assertTrue(out.toString().contains("Received new quote : IBM 120"));
		assertTrue(out.toString().contains("Received new quote : ACME 40"));
		assertTrue(out.toString().contains("ejbRemove called"));
	}

	@Test
	public void unreadableTextIsOnlyPrinted() {
		// The test passes only if onMessage returns without throwing when getText fails.
		new MessageTraderBean().onMessage(new ActiveMQTextMessage() {
			@Override
			public String getText() throws JMSException {
				throw new JMSException("unreadable");
			}
		});
	}
}
