/*
 * Receives JMS messages as a message-driven bean, reads each one's text and prints it to standard
 * output as a new quote, while the container lifecycle callbacks print their own names.
 */
package examples.ejb20.message;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.TextMessage;

public class MessageTraderBean implements javax.ejb.MessageDrivenBean,
		javax.jms.MessageListener {

	/**
	 * Because this is a compile-time constant, setting it false stops the remove, passivate and
	 * activate messages from being printed.
	 */
	private static final boolean VERBOSE = true;

	// keep the context received in the setMessageDrivenContext method
	private MessageDrivenContext m_context;

	private int m_tradeLimit;

	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() {
		if (VERBOSE) {
			log("ejbRemove called");
		}
	}

	public void ejbPassivate() {
		if (VERBOSE) {
			log("ejbPassivate called");
		}
	}

	public void ejbActivate() {
		if (VERBOSE) {
			log("ejbActivate called");
		}
	}

	private void log(String str) {
		System.out.println(str);
	}

	public void onMessage(javax.jms.Message message) {

		TextMessage textMsg = (TextMessage) message;
		try {
			String msgText = textMsg.getText();
			log("Received new quote : " + msgText);
		} catch (JMSException exc) {
			// A failure while reading the text is only printed, so the quote is not logged and
			// onMessage still returns normally.
			exc.printStackTrace();
		}
	}

	static void p(String text) {
		System.out.println("*** <MessageTraderBean> " + text);
	}

	public void setMessageDrivenContext(javax.ejb.MessageDrivenContext context) {
		m_context = context;
	}

}
