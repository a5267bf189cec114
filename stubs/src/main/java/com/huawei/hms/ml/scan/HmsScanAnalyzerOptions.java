/* Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (com.huawei.hms:scan, Huawei repo only): scan options, built
   with new HmsScanAnalyzerOptions.Creator().create() (all code types). */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
