/*
 * Backs a list widget with a list of year strings. Subclasses supply the row view. getView reuses
 * recycled rows by keeping each row's yearText TextView in a ViewHolder stored on the view tag,
 * then writes the year at that position.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing.year

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.com.melrevia.android.apps.gardatra.R

abstract class YearBaseAdapter(
    private val context: Context,
    private val years: List<String>?
) : BaseAdapter() {
    
    protected val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    
    /**
     * A null list reports zero rows, while getItem, getItemId and getView force years to be
     * non-null.
     */
    override fun getCount(): Int = years?.size ?: 0
    
    override fun getItem(position: Int): Any = years!![position]
    
    /**
     * Ids come from the string hash, so duplicate years share an id.
     */
    override fun getItemId(position: Int): Long = years!![position].hashCode().toLong()
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        
        if (convertView == null) {
            view = createView(parent)
            holder = ViewHolder()
            holder.yearText = view.findViewById<View>(R.id.yearText) as TextView
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        
        holder.yearText!!.text = years!![position]
        
        return view
    }
    
    protected abstract fun createView(parent: ViewGroup): View
    
    class ViewHolder {
        var yearText: TextView? = null
    }
}
