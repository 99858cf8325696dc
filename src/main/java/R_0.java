/**
 * Record for one chest slot of vars.chest, holding only sum_i.
 */
public class R_0
{
    public int sum_i=0;
}
