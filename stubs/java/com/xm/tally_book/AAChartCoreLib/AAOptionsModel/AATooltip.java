// Stand-in for the AAChartCore chart library (Highcharts drawn in a WebView), kept in the app
// under com.xm.tally_book.AAChartCoreLib; the library is a renderer, so this is a plain stand-in:
// the tooltip shown for a point.
package com.xm.tally_book.AAChartCoreLib.AAOptionsModel;

public class AATooltip {

    public Boolean useHTML;
    public String headerFormat;
    public String pointFormat;
    public Integer valueDecimals;
    public String backgroundColor;
    public String borderColor;
    public AAStyle style;

    public AATooltip useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AATooltip headerFormat(String headerFormat) {
        this.headerFormat = headerFormat;
        return this;
    }

    public AATooltip pointFormat(String pointFormat) {
        this.pointFormat = pointFormat;
        return this;
    }

    public AATooltip valueDecimals(Integer valueDecimals) {
        this.valueDecimals = valueDecimals;
        return this;
    }

    public AATooltip backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AATooltip borderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public AATooltip style(AAStyle style) {
        this.style = style;
        return this;
    }
}
