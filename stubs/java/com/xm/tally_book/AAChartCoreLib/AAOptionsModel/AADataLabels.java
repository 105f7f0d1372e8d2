// Stand-in for the AAChartCore chart library (Highcharts drawn in a WebView), kept in the app
// under com.xm.tally_book.AAChartCoreLib; the library is a renderer, so this is a plain stand-in:
// the labels drawn beside a series' points or slices.
package com.xm.tally_book.AAChartCoreLib.AAOptionsModel;

public class AADataLabels {

    public Boolean enabled;
    public Boolean useHTML;
    public Float distance;
    public String format;

    public AADataLabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AADataLabels useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AADataLabels distance(Float distance) {
        this.distance = distance;
        return this;
    }

    public AADataLabels format(String format) {
        this.format = format;
        return this;
    }
}
