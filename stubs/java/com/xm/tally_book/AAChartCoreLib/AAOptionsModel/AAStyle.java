// Stand-in for the AAChartCore chart library (Highcharts drawn in a WebView), kept in the app
// under com.xm.tally_book.AAChartCoreLib; the library is a renderer, so this is a plain stand-in:
// a tooltip's text style.
package com.xm.tally_book.AAChartCoreLib.AAOptionsModel;

public class AAStyle {

    public String color;
    public Float fontSize;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }

    public AAStyle fontSize(Float fontSize) {
        this.fontSize = fontSize;
        return this;
    }
}
