/*
 * One chart point: its value and label text, plus the position, colour and label side that the
 * chart views fill in.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.chart;

public class ChartNode {

    public String content = "";
    public int x;
    public int y;
    public int color;
    public float value;
    public int textAlign;

    public ChartNode(float value) {
        this.content = String.valueOf(value);
        this.value = value;
    }
}
