/*
 * Captures what RuntimeVersion.main prints for each argument by swapping System.out for an
 * in-memory stream.
 */
package com.jaltatia.sce.runtime;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RuntimeVersionTest {

	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			RuntimeVersion.main(args);
		} finally {
			// Restoring System.out in finally keeps later output on the console even if main
			// throws.
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void printsVersionByArgument() {
		assertEquals("scert.jar version 08.11.07.01" + System.lineSeparator(), run());
		assertEquals("", run("-patches"));
		assertEquals("08.11.07.01", run("-v"));
	}
}
