// Stand-in for the AAChartCore chart library (Highcharts drawn in a WebView), kept in the app
// under com.xm.tally_book.AAChartCoreLib; the library is a renderer, so this is a plain stand-in:
// the WebView the chart is drawn in. aa_drawChartWithChartOptions keeps the options and loads
// them, written out as JSON, into the page, so that what would be drawn can be read back.
package com.xm.tally_book.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AAOptions;

public class AAChartView extends WebView {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private AAOptions chartOptions;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        chartOptions = options;
        String json = GSON.toJson(options);
        loadDataWithBaseURL(null, "<html><body><pre>" + TextUtils.htmlEncode(json)
                + "</pre></body></html>", "text/html", "utf-8", null);
    }

    /**
     * The options last drawn, or null before the first drawing.
     */
    public AAOptions getChartOptions() {
        return chartOptions;
    }
}
