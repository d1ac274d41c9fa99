/*
 * Holds one request URL, fixed at construction and returned unchanged by its getter.
 */
package com.jaltatia.sce.runtimecommon;

public class SCESession {

	private final String requestCopyURL;

	public SCESession(String requestCopyURL) {
		this.requestCopyURL = requestCopyURL;
	}

	/**
	 * @return The URL of the request that this session serves
	 */
	public String getRequestCopyURL() {
		return requestCopyURL;
	}
}
