/*
 * Empty class with no fields, methods or explicit constructor.
 */
package app.view.util;

public class EmptyPlaceholder {
}
