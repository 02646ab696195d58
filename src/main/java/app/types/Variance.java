/*
 * Three variance kinds, with ordinals 0 to 2 in declaration order.
 */
package app.types;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    Variance() {
    }
}
