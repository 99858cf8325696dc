public class R_6
{
    public int c_item=0;
    public int c_sum=0;
    public int c_tab=0;

    /**
     * Overwrites all three fields from other and returns this for chaining; other must not be null.
     */
    public R_6 Copy(final R_6 other)
    {
        c_item = other.c_item;
        c_sum = other.c_sum;
        c_tab = other.c_tab;
        return(this);
    }
}
