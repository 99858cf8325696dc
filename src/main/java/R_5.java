public class R_5
{
    public int c_item=0;
    public int c_sum=0;

    /**
     * Overwrites both fields from lr_ and returns this for chaining; lr_ must not be null.
     */
    public R_5 Copy(final R_5 lr_)
    {
        c_item = lr_.c_item;
        c_sum = lr_.c_sum;
        return(this);
    }
}
