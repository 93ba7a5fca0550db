/*
 * Holds the relative path for ExampleService's GET request.
 */
package com.gardario.haofangfa.tv.api;

public interface ExampleUrl {
    String ExampleGet = "/ExampleGet";
}
