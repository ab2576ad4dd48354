/*
 * Service contract with one operation that takes a message string and returns nothing.
 */
package com.example.switchyard.test_project;

public interface TestService {

    void dummy(String msg);
}
