/*
 * Runs the host with two arguments while capturing standard output, then checks the printed
 * lifecycle sequence and that exactly one new dump line ends with the destroy message.
 */
package com.example.switchyard.test_project;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.*;
import java.util.List;

import org.junit.Test;

import host.SwitchYardHost;

public class TestServiceBeanTest {

	@Test
	public void deploysCallsAndUndeploys() throws Exception {
		Path dump = Paths.get("/tmp/test.dump");
		// Counts existing lines first so reruns pass on a reused dump file; a missing file counts
		// as zero.
		int before = Files.exists(dump) ? Files.readAllLines(dump).size() : 0;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			SwitchYardHost.main(new String[] {"hi", "there"});
		} finally {
			System.setOut(console);
		}
		// (?s) lets .* cross newlines; one "Dummy called" per argument.
		assertTrue(out.toString().matches("(?s).*Constructing\\.{5}\\nDummy called\\nDummy called\\nonDestroy called!{13}\\n.*"));
		List<String> lines = Files.readAllLines(dump);
		assertEquals(before + 1, lines.size());
		assertTrue(lines.get(before).endsWith(" : onDestroy called!!!!!!!!!!!!!"));
	}
}
