/*
 * Stand-in for the object store's result list (g.b.x of the shrunk store library): the stored
 * objects themselves, in the order they were added.
 */
package g.b;

import java.util.ArrayList;

public class x<E> extends ArrayList<E> {
}
