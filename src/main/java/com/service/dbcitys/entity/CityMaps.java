/*
 * A plain greenDAO entity of the CITY_MAPS table holding id, areaCode and mapCode, with no logic.
 */
package com.service.dbcitys.entity;

/** One row of the area-code map database: an area code and the code it maps to (greenDAO entity of CityMapsDao). */
public class CityMaps {
    private Long id;
    private String areaCode;
    private String mapCode;

    public CityMaps() {
    }

    /**
     * The argument order matches the column order CityMapsDao.readEntity reads.
     */
    public CityMaps(Long id, String areaCode, String mapCode) {
        this.id = id;
        this.areaCode = areaCode;
        this.mapCode = mapCode;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    /**
     * Returns the raw value, which may be null, unlike AttentionCityEntity's area code getter.
     */
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getMapCode() { return mapCode; }
    public void setMapCode(String mapCode) { this.mapCode = mapCode; }
}
