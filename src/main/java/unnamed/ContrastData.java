package unnamed;

import com.jalriria.ossservice.data.OsSpeechDayModel;

/** Today/tomorrow weather of a city for the voice tab's comparison page, with the speech model built from it. */
public class ContrastData {
    private String areaCode;
    private String cityName;
    private String skycon;
    private boolean night;
    private String daySkycon;
    private String nightSkycon;
    private String daySkyconTmr;
    private String nightSkyconTmr;
    private OsSpeechDayModel model;

    public ContrastData(String areaCode) { this.areaCode = areaCode; }

    public String getAreaCode() { return areaCode; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getAddress() { return cityName; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
    public boolean isNight() { return night; }
    public void setNight(boolean night) { this.night = night; }
    public String getRealtimeSkycon() { return skycon; }
    public boolean getRealtimeSkyconType() { return night; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
    public String getDaySkyconTmr() { return daySkyconTmr; }
    public void setDaySkyconTmr(String daySkyconTmr) { this.daySkyconTmr = daySkyconTmr; }
    public String getNightSkyconTmr() { return nightSkyconTmr; }
    public void setNightSkyconTmr(String nightSkyconTmr) { this.nightSkyconTmr = nightSkyconTmr; }
    public String getDaySkyconCode() { return daySkycon; }
    public String getNightSkyconCode() { return nightSkycon; }
    public String getTomorrowDaySkyconCode() { return daySkyconTmr; }
    public String getTomorrowNightSkyconCode() { return nightSkyconTmr; }
    public OsSpeechDayModel getModel() { return model; }
    public OsSpeechDayModel getDayModel() { return model; }
    public void setModel(OsSpeechDayModel model) { this.model = model; }
}
