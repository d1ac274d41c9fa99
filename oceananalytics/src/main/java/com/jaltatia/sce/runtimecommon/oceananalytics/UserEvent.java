/*
 * Builds a JSON event record describing a user action and wraps it as a JMS text message. The
 * constructor captures the request host and the event data, and getTextMessage fills the template
 * with a caller-supplied sequence number and the current time.
 */
package com.jaltatia.sce.runtimecommon.oceananalytics;

import com.jaltatia.sce.runtime.RuntimeVersion;
import com.jaltatia.sce.runtimecommon.SCESession;

import java.net.URL;

import javax.jms.Session;
import javax.jms.TextMessage;

public class UserEvent {
	// Placeholders in order: event name, source id (host), sequence number, timestamp, event data
	private static final String EVENT_TEMPLATE = 
			"{\"eventFamily\" : \"AAOD_EVENTS\", \"eventName\" : \"%s\",\"eventAction\" : \"WRITE\",\"eventCategory\" : \"REALTIME\",\"eventVersion\" : \"1\",\"sourceType\" : \"AAOD\",\"sourceId\" : \"%s\",\"sourceVersion\" : \""
			+ RuntimeVersion.getVersion()
			+ "\",\"snapinId\" : \"AAOD Runtime\",\"snapinVersion\" : \""
			+ RuntimeVersion.getVersion()
			+ "\",\"sequenceNumber\" :  \"%s\",\"eventTimestamp\" : \"%s\",\"eventDataMap\" : {\"aaodEvent\" : %s}}";
	private String host;
	private String message;
	private String eventName;
	
	public UserEvent(SCESession mySession, String eventName, String message) {
		try {
			// Keeps only the host part of the request URL; if parsing throws, the whole URL string
			// becomes the source id instead.
			this.host = new URL(mySession.getRequestCopyURL()).getHost();
		} catch(Exception e) {
			this.host = mySession.getRequestCopyURL();
		}
		this.eventName = eventName;
		this.message = message;
	}
	
	public TextMessage getTextMessage(Session session, long sequenceNumber) throws Exception {
		// The message fills an unquoted slot as the aaodEvent value, so its text lands in the JSON
		// as is. The timestamp is epoch milliseconds taken at this call, not at construction.
		String eventStr = String.format(EVENT_TEMPLATE,eventName,host,Long.toString(sequenceNumber),Long.toString(System.currentTimeMillis()),message);
		return session.createTextMessage(eventStr);
	}
	
	public String getEventName() {
		return eventName;
	}
}
