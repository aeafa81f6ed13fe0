/*
 * Sends each command-line argument as a text message to the MessageTraderBean queue on an in-VM
 * broker while an embedded EJB container runs, then closes the container.
 */
package examples.ejb20.message;

import javax.ejb.embeddable.EJBContainer;
import javax.jms.MessageProducer;
import javax.jms.Session;
import org.apache.activemq.ActiveMQConnectionFactory;

public class MessageTraderClient {

	public static void main(String[] args) throws Exception {
		EJBContainer container = EJBContainer.createEJBContainer();
		Session session = new ActiveMQConnectionFactory("vm://localhost").createConnection()
				.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageProducer producer = session.createProducer(session.createQueue("MessageTraderBean"));
		for (String quote : args) {
			producer.send(session.createTextMessage(quote));
		}
		// The pause gives the queued messages time to be delivered before shutdown.
		Thread.sleep(1000);
		container.close();
	}
}
