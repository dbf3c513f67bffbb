/*
 * Holds one static helper that returns Ordinals.values(3).
 */
package app.util;

import enums.Ordinals;

public final class ArrayHelper
{

    public ArrayHelper()
    {
    }

    public static int[] createIntArray()
    {
        return Ordinals.values(3);
    }
}
