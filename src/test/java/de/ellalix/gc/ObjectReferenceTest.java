/*
 * Checks that size adds up the data lengths along the whole chain of references.
 */
package de.ellalix.gc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ObjectReferenceTest {

    @Test
    void sizeSumsTheDataOfTheWholeChain() {
        ObjectReference oldest = new ObjectReference(null, new byte[1]);
        ObjectReference newest = new ObjectReference(new ObjectReference(oldest, new byte[20]), new byte[300]);

        // 300 + 20 + 1 = 321.
        assertEquals(321, newest.size());
    }

}
