/*
 * Builds a UserEvent's JMS text message on an in-memory ActiveMQ broker and checks the text for
 * the event name, the source id taken from the URL's host, the fixed source version, the sequence
 * number and the payload wrapped last.
 */
package com.jaltatia.sce.runtimecommon.oceananalytics;

import static org.junit.Assert.assertTrue;

import javax.jms.Connection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

import com.jaltatia.sce.runtimecommon.SCESession;

public class UserEventTest {

	private static String text(String url) throws Exception {
		Connection connection = new ActiveMQConnectionFactory("vm://test?broker.persistent=false").createConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			return new UserEvent(new SCESession(url), "CallStart", "{\"a\":1}").getTextMessage(session, 7).getText();
		} finally {
			connection.close();
		}
	}

	@Test
	public void buildsEventFromRequestHost() throws Exception {
		String text = text("http://ivr1:8080/app");
		assertTrue(text, text.contains("\"eventName\" : \"CallStart\""));
		assertTrue(text, text.contains("\"sourceId\" : \"ivr1\",\"sourceVersion\" : \"08.11.07.01\""));
		assertTrue(text, text.contains("\"sequenceNumber\" :  \"7\""));
		assertTrue(text, text.endsWith("{\"aaodEvent\" : {\"a\":1}}}"));
	}

	@Test
	public void keepsRawUrlThatDoesNotParse() throws Exception {
		// Input that does not parse as a URL becomes the sourceId unchanged.
		assertTrue(text("ivr1 app").contains("\"sourceId\" : \"ivr1 app\""));
	}
}
