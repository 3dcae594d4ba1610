// Stand-in for the violation-query SDK's province record.
package com.cheshouye.api.client.json;

public class ProvinceInfoJson {

    private int provinceId;
    private String provinceName;
    private String provinceShortName;

    public ProvinceInfoJson(int provinceId, String provinceName, String provinceShortName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.provinceShortName = provinceShortName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }
}
