/*
 * Declares an empty public class with no fields or methods.
 */
package com.gardario.haofangfa.tv.bean;

public class TalkSetMealBean_$$ExternalSynthetic0 {
}
