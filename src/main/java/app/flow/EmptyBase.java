/*
 * An abstract class with no members, usable only as a supertype.
 */
package app.flow;

public abstract class EmptyBase {
}
