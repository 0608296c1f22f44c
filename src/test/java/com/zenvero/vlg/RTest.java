/*
 * Reflects over R's nested classes, requiring each static int id to have top byte 0x7f, one type
 * byte per class that differs between classes, and no repeated id overall.
 */
package com.zenvero.vlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageOwnTypeByteAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // For 0x7f030005, the type byte is 0x03.
                int idType = (id >> 16) & 0xff;
                // The first field fixes its class's type byte, so a class with no fields claims
                // none.
                if (type == null) {
                    type = idType;
                    assertTrue(kind.getSimpleName(), types.add(type));
                }
                assertEquals(field.getName(), (int) type, idType);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Stops an empty R from passing vacuously.
        assertTrue("no ids found", !ids.isEmpty());
    }
}
