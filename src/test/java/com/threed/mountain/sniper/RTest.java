/*
 * Checks that the generated R class holds exactly as many fields as target/R.txt has lines, and
 * that each int entry's field holds the id listed there.
 */
package com.threed.mountain.sniper;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreTheOnesThatAaptLinked() throws Exception {
        List<String> linked = Files.readAllLines(Paths.get("target/R.txt"));
        int ids = 0;
        // Counts public fields across all nested classes of R, so any field without a matching
        // line fails the size check.
        for (Class<?> type : R.class.getClasses()) {
            ids += type.getFields().length;
        }
        assertEquals(linked.size(), ids);
        for (String line : linked) {
            String[] word = line.split(" ");
            // A line such as "int id foo 0x7f010000" is read as type, nested class, field name,
            // value, and resolves R$id.foo.
            Object id = Class.forName("com.threed.mountain.sniper.R$" + word[1]).getField(word[2]).get(null);
            // Other entry types are only resolved; a missing field still throws.
            if (word[0].equals("int")) {
                assertEquals(line, Integer.decode(word[3]), id);
            }
        }
    }
}
