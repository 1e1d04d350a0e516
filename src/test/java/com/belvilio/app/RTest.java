/*
 * Uses reflection to check that every public field in R's nested classes holds a distinct id whose
 * top byte is 0x7f, and that each nested class uses one type byte no other class uses.
 */
package com.belvilio.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertTrue(field.getName(), id >>> 24 == 0x7f);
        assertTrue(field.getName(), ids.add(id));
        // The type byte is bits 16 to 23, so 0x7f030001 gives 0x03.
        typeBytes.add(id >> 16 & 0xff);
      }
      // The class must yield exactly one type byte, and addAll returns false if an earlier class
      // already used that byte.
      assertTrue(type.getName(), typeBytes.size() == 1 && types.addAll(typeBytes));
    }
  }
}
