// Stand-in for the AAChartCore chart library (Highcharts drawn in a WebView), kept in the app
// under com.xm.tally_book.AAChartCoreLib; the library is a renderer, so this is a plain stand-in:
// one series of a line (or other non-pie) chart.
package com.xm.tally_book.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {

    public String name;
    public Float lineWidth;
    public String color;
    public Float fillOpacity;
    public Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillOpacity(Float fillOpacity) {
        this.fillOpacity = fillOpacity;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
