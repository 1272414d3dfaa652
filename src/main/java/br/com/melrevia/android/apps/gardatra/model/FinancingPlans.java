/*
 * Holds a proposal's installment plans grouped under five JSON keys, "10" through "50", each a
 * list of FinancingPlan. Jackson fills the fields through the annotations and skips unknown keys.
 * The class also implements Parcelable so an instance can be passed between Android components.
 * writeToParcel writes the five lists in a fixed order, and the private Parcel constructor reads
 * them back in that same order.
 */
package br.com.melrevia.android.apps.gardatra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe que representa os planos de parcelamento da proposta
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinancingPlans implements Parcelable{

    /**
     * The JSON key "10" maps to this field, exposed through getPlan10 and setPlan10. The other
     * four lists follow the same pattern for keys "20" to "50".
     */
    @JsonProperty("10")
    private List<FinancingPlan> plan10;

    @JsonProperty("20")
    private List<FinancingPlan> plan20;

    @JsonProperty("30")
    private List<FinancingPlan> plan30;

    @JsonProperty("40")
    private List<FinancingPlan> plan40;

    @JsonProperty("50")
    private List<FinancingPlan> plan50;

    public List<FinancingPlan> getPlan10() {
        return plan10;
    }

    public List<FinancingPlan> getPlan20() {
        return plan20;
    }

    public List<FinancingPlan> getPlan30() {
        return plan30;
    }

    public List<FinancingPlan> getPlan40() {
        return plan40;
    }

    public List<FinancingPlan> getPlan50() {
        return plan50;
    }

    public void setPlan10(List<FinancingPlan> plan10) {
        this.plan10 = plan10;
    }

    public void setPlan20(List<FinancingPlan> plan20) {
        this.plan20 = plan20;
    }

    public void setPlan30(List<FinancingPlan> plan30) {
        this.plan30 = plan30;
    }

    public void setPlan40(List<FinancingPlan> plan40) {
        this.plan40 = plan40;
    }

    public void setPlan50(List<FinancingPlan> plan50) {
        this.plan50 = plan50;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters: the Parcel constructor reads the lists back by position. Adding,
        // removing or reordering a field here must be mirrored there.
        dest.writeList(this.plan10);
        dest.writeList(this.plan20);
        dest.writeList(this.plan30);
        dest.writeList(this.plan40);
        dest.writeList(this.plan50);
    }

    public FinancingPlans() {
    }

    /**
     * Each list is created empty and then filled by readList, which uses FinancingPlan's class
     * loader to rebuild the elements. The five reads keep the order of writeToParcel.
     */
    private FinancingPlans(Parcel in) {
        this.plan10 = new ArrayList<>();
        in.readList(this.plan10, FinancingPlan.class.getClassLoader());
        this.plan20 = new ArrayList<>();
        in.readList(this.plan20, FinancingPlan.class.getClassLoader());
        this.plan30 = new ArrayList<>();
        in.readList(this.plan30, FinancingPlan.class.getClassLoader());
        this.plan40 = new ArrayList<>();
        in.readList(this.plan40, FinancingPlan.class.getClassLoader());
        this.plan50 = new ArrayList<>();
        in.readList(this.plan50, FinancingPlan.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild FinancingPlans from a Parcel and to allocate typed arrays of
     * it.
     */
    public static final Creator<FinancingPlans> CREATOR = new Creator<FinancingPlans>() {
        @Override
        public FinancingPlans createFromParcel(Parcel source) {
            return new FinancingPlans(source);
        }

        @Override
        public FinancingPlans[] newArray(int size) {
            return new FinancingPlans[size];
        }
    };
}
