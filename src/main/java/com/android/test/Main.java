/*
 * Declares an empty public class Main with no members or behavior.
 */
package com.android.test;

public class Main {
}
