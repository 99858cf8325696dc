/*
 * Checks, by reflection, that each listed record's Copy method sets every public int field of the
 * receiver from its argument and returns the receiver itself.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

public class recordsTest
{

    @Test
    void copyTakesEveryField() throws Exception
    {
        for( Class<?> r : new Class<?>[] { R_1.class, R_3.class, R_4.class, R_5.class, R_6.class, R_7.class, R_8.class } )
        {
            final Object from = r.getConstructor().newInstance();
            final Object to = r.getConstructor().newInstance();
            // Fields get distinct values 1, 2, 3 and so on, so any field skipped or copied from
            // another shows as a mismatch.
            int v = 1;
            for( Field f : r.getFields() )
            {
                f.setInt(from, v);
                v = v + 1;
            }
            assertSame(to, r.getMethod("Copy", r).invoke(to, from));
            for( Field f : r.getFields() )
            {
                assertEquals(f.getInt(from), f.getInt(to), r.getName() + "." + f.getName());
            }
        }
    }
}
