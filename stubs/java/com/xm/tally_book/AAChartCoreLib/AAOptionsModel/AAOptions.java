// Stand-in for the AAChartCore chart library (Highcharts drawn in a WebView), kept in the app
// under com.xm.tally_book.AAChartCoreLib; the library is a renderer, so this is a plain stand-in:
// the complete chart as Highcharts takes it. The parts that only AAOptionsConstructor fills are
// kept as maps of Highcharts' option names.
package com.xm.tally_book.AAChartCoreLib.AAOptionsModel;

import java.util.Map;

public class AAOptions {

    /**
     * type, backgroundColor, zoomType.
     */
    public Map<String, Object> chart;
    /**
     * text.
     */
    public Map<String, Object> title;
    public Map<String, Object> subtitle;
    /**
     * categories.
     */
    public Map<String, Object> xAxis;
    /**
     * title: {text}.
     */
    public Map<String, Object> yAxis;
    /**
     * series: {dataLabels: {enabled}, marker}.
     */
    public Map<String, Object> plotOptions;
    public AATooltip tooltip;
    /**
     * AASeriesElement or AAPie items.
     */
    public Object[] series;

    public AAOptions tooltip(AATooltip tooltip) {
        this.tooltip = tooltip;
        return this;
    }
}
