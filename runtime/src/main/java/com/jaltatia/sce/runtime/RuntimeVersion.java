/*
 * Reports the runtime version and known patches, through static getters or printed from the
 * command line.
 */
package com.jaltatia.sce.runtime;

public class RuntimeVersion {

	/**
	 * Empty, so "-patches" prints nothing.
	 */
	private static final String[] PATCH_INFO = new String[]{

	};

	private static final String CURRENT_VERSION = "08.11.07.01";

	/**
	 * @return The runtime version
	 */
	public static String getVersion() {
		return CURRENT_VERSION;
	}

	/**
	 * @return the set of Known patches
	 */
	public static final String[] getPatchInfo() {
		return PATCH_INFO;
	}

	public static void main(String[] args) {
		if (args.length > 0) {
			if (args[0].equals("-patches")) {
				for (String p : getPatchInfo()) {
					System.out.println(p);
				}
			} else {
				// Any other first argument prints the bare version without a trailing newline.
				System.out.print(getVersion());
			}
		} else {
			System.out.println("scert.jar version " + getVersion());
		}
	}
}
