/*
 * GridView that, once wrapHeight is set, measures its full content height and writes that height
 * into its layout params; otherwise it measures like a plain GridView.
 */
package com.renrero.dialer.app.pro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class customGridView extends GridView {

	boolean wrapHeight=false;
	
    public customGridView(Context context){
        super(context);
    }

    public customGridView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public customGridView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	// When wrapHeight is set, grow to fit all rows instead of scrolling
    	if (wrapHeight) {
	        // The very large AT_MOST bound keeps the parent's height limit out of the measure, so
	        // the measured height covers every row.
	        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215,
	                View.MeasureSpec.AT_MOST));
	        ViewGroup.LayoutParams params = getLayoutParams();
	        params.height = getMeasuredHeight();
    	}
    	else{
    		
    		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    		
    	}
    }   

}
