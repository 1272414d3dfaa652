/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package br.com.melrevia.android.apps.gardatra.model;

public class EmptyModelStub {
}
