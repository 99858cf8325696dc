public class R_5
{
    public int c_item=0;
    public int c_sum=0;

    /**
     * Overwrites both fields from other and returns this for chaining; other must not be null.
     */
    public R_5 Copy(final R_5 other)
    {
        c_item = other.c_item;
        c_sum = other.c_sum;
        return(this);
    }
}
