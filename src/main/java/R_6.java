public class R_6
{
    public int c_item=0;
    public int c_sum=0;
    public int c_tab=0;

    /**
     * Overwrites all three fields from lr_ and returns this for chaining; lr_ must not be null.
     */
    public R_6 Copy(final R_6 lr_)
    {
        c_item = lr_.c_item;
        c_sum = lr_.c_sum;
        c_tab = lr_.c_tab;
        return(this);
    }
}
