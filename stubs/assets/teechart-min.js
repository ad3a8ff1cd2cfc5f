/*
 * Stand-in for teechart-min.js, the chart library that the score-history page of misc._ts_html
 * loads from the app's assets (file:///android_asset/teechart-min.js). Written from that page's
 * calls, it has only what the page uses: Tee.Chart(canvasId) with title.visible, scroll.enabled,
 * legend.visible, panel.transparent, axes.left/bottom.labels (format.font.fill, getLabel),
 * addSeries and draw; Tee.HorizBar(values) with data.values, data.labels, valueText and
 * labelOrTitle. draw() paints the series on the canvas's 2D context, one horizontal bar per value,
 * top to bottom: the bar's label (labelOrTitle, then the left axis' getLabel) left of the axis, its
 * value text (valueText) at the bar's end and the value axis' numbers (the bottom axis' getLabel)
 * below, in each axis' font colour. Title, legend and scrolling, which the page turns off, are not
 * drawn; an opaque panel is filled white.
 */
var Tee = (function () {
    "use strict";
    var FONT = "12px sans-serif", FONT_HEIGHT = 12, BAR_COLOR = "#3d85c6", PAD = 6;

    function Labels() {
        this.format = {font: {fill: "#000000"}};
    }
    // The text that an axis shows for a value: numbers as plain decimals, anything else as text.
    Labels.prototype.getLabel = function (value) {
        return typeof value === "number" ? String(Math.round(value * 1e6) / 1e6) : String(value);
    };

    function HorizBar(values) {
        this.title = "";
        this.data = {values: values || [], labels: []};
    }
    HorizBar.prototype.valueText = function (index) {
        return String(this.data.values[index]);
    };
    // The point's label, or the series' title when the point has none.
    HorizBar.prototype.labelOrTitle = function (index) {
        var label = this.data.labels[index];
        return label === undefined || label === null || label === "" ? this.title : String(label);
    };

    function Chart(canvasId) {
        this.canvas = document.getElementById(canvasId);
        this.title = {visible: true};
        this.scroll = {enabled: true};
        this.legend = {visible: true};
        this.panel = {transparent: false};
        this.axes = {left: {labels: new Labels()}, bottom: {labels: new Labels()}};
        this.series = [];
    }
    Chart.prototype.addSeries = function (series) {
        this.series.push(series);
        return series;
    };

    // A step of 1, 2 or 5 times a power of ten that cuts range into about four parts.
    function niceStep(range) {
        var power = Math.pow(10, Math.floor(Math.log(range / 4) / Math.LN10)), f = range / 4 / power;
        return (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * power;
    }

    // Draws the first series (the page adds one).
    Chart.prototype.draw = function () {
        var ctx = this.canvas.getContext("2d"), w = this.canvas.width, h = this.canvas.height;
        var left = this.axes.left.labels, bottom = this.axes.bottom.labels, s = this.series[0];
        ctx.clearRect(0, 0, w, h);
        if (!this.panel.transparent) {
            ctx.fillStyle = "#ffffff";
            ctx.fillRect(0, 0, w, h);
        }
        if (!s || !s.data.values.length) return;
        ctx.font = FONT;
        var n = s.data.values.length, names = [], texts = [], nameWidth = 0, textWidth = 0, min = 0, max = 0, i;
        for (i = 0; i < n; i++) {
            names[i] = left.getLabel(s.labelOrTitle(i));
            texts[i] = s.valueText(i);
            nameWidth = Math.max(nameWidth, ctx.measureText(names[i]).width);
            textWidth = Math.max(textWidth, ctx.measureText(texts[i]).width);
            min = Math.min(min, Number(s.data.values[i]));
            max = Math.max(max, Number(s.data.values[i]));
        }
        if (max === min) max = min + 1;
        var step = niceStep(max - min);
        min = Math.floor(min / step) * step;
        max = Math.ceil(max / step) * step;
        var x0 = PAD + nameWidth + PAD, x1 = w - PAD - textWidth - PAD, y0 = PAD, y1 = h - PAD - FONT_HEIGHT - PAD;
        var scale = (x1 - x0) / (max - min), zero = x0 - min * scale, band = (y1 - y0) / n;

        // axes, then the value axis' numbers
        ctx.fillStyle = left.format.font.fill;
        ctx.fillRect(x0, y0, 1, y1 - y0);
        ctx.fillStyle = bottom.format.font.fill;
        ctx.fillRect(x0, y1, x1 - x0, 1);
        ctx.textAlign = "center";
        ctx.textBaseline = "top";
        for (var k = 0; k <= Math.round((max - min) / step); k++) {
            ctx.fillText(bottom.getLabel(min + k * step), x0 + k * step * scale, y1 + PAD);
        }

        // the bars, each with its label and value text
        ctx.textBaseline = "middle";
        for (i = 0; i < n; i++) {
            var x = zero + Number(s.data.values[i]) * scale, middle = y0 + band * (i + 0.5);
            ctx.fillStyle = BAR_COLOR;
            ctx.fillRect(Math.min(zero, x), middle - band * 0.3, Math.abs(x - zero), band * 0.6);
            ctx.fillStyle = left.format.font.fill;
            ctx.textAlign = "right";
            ctx.fillText(names[i], x0 - PAD, middle);
            ctx.fillStyle = bottom.format.font.fill;
            ctx.textAlign = "left";
            ctx.fillText(texts[i], Math.max(zero, x) + PAD, middle);
        }
    };

    return {Chart: Chart, HorizBar: HorizBar};
}());
