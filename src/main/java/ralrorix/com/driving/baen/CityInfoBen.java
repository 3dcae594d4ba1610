/*
 * Holds the province and city ids and names plus a short name for one pick; only the short name
 * can be read back, and MainActivity shows it as its label.
 */
package ralrorix.com.driving.baen;

public class CityInfoBen {

    private int provinceId;
    private int cityId;
    private String provinceName;
    private String cityName;
    private String shortName;

    public CityInfoBen(int provinceId, int cityId, String provinceName, String cityName, String shortName) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }
}
