/*
 * Implements the service contract as a bean whose lifecycle hooks print to standard output. On
 * destruction, the bean also appends a timestamped line to a fixed file. The service operation
 * prints a fixed line and does not use its argument.
 */
package com.example.switchyard.test_project;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.switchyard.component.bean.Service;

@Service(TestService.class)
public class TestServiceBean implements TestService {

	private static final String FILE_NAME = "/tmp/test.dump";
	/**
	 * Each bean instance holds its own formatter.
	 */
	private final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@PreDestroy
	private void onDestroy(){

		String msg = "onDestroy called!!!!!!!!!!!!!";
		System.out.println(msg);
		dump(msg);
	}

	@Override
	public void dummy(String msg) {
		System.out.println("Dummy called");		
	}
	
	@PostConstruct
	private void onConstruct() {
		System.out.println("Constructing.....");
	}
	
	 
	

	private void dump(String message) {
		System.out.println("Dumping item " + message + " to file " + FILE_NAME);
		
		String timeStamp = FORMAT.format(new Date());
		FileWriter fstream;
		try {
			// Passing true opens the file in append mode, so earlier lines are kept. Closing the
			// buffered writer also closes this one.
			fstream = new FileWriter(FILE_NAME, true);
			try (BufferedWriter out = new BufferedWriter(fstream)) {
				out.write(timeStamp + " : " + message + "\n");
			}
		} catch (IOException e) {
			// Write failures are printed and swallowed, so the destroy hook still returns
			// normally.
			e.printStackTrace();
		}
	}
	
	
	
	

	
    
}
