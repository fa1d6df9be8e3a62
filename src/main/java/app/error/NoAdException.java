/*
 * Checked exception declaring no fields or constructors of its own.
 */
package app.error;

public class NoAdException extends Exception {
}
