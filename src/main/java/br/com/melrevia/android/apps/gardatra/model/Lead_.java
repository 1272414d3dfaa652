package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.LeadTypeConverter;

import io.objectbox.c_2;
import io.objectbox.h_2;

/** Properties for entity "Lead". Can be used for QueryBuilder and for referencing DB names. */
public final class Lead_ implements c_2<Lead> {
  public static final String __DB_NAME = "Lead";

  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "Lead";

  public static final Class<Lead> __ENTITY_CLASS = Lead.class;

  public static final io.objectbox.j.b_2<Lead> __CURSOR_FACTORY = new LeadCursor.Factory();

  /** ID getter shared with the cursor. */
  static final LeadIdGetter __ID_GETTER = new LeadIdGetter();

  public static final Lead_ __INSTANCE = new Lead_();

  public static final h_2<Lead> leadId = new h_2<>(__INSTANCE, 0, 3, long.class, "leadId");

  public static final h_2<Lead> dateReceived = new h_2<>(__INSTANCE, 1, 12, long.class, "dateReceived");

  public static final h_2<Lead> dealId = new h_2<>(__INSTANCE, 2, 11, Integer.class, "dealId");

  public static final h_2<Lead> dealerId = new h_2<>(__INSTANCE, 3, 13, int.class, "dealerId");

  public static final h_2<Lead> vehicleTrimId = new h_2<>(__INSTANCE, 4, 14, int.class, "vehicleTrimId");

  public static final h_2<Lead> vehicleModelYear = new h_2<>(__INSTANCE, 5, 15, Integer.class, "vehicleModelYear");

  public static final h_2<Lead> financingInstallmentsNumber = new h_2<>(__INSTANCE, 6, 16, Integer.class, "financingInstallmentsNumber");

  public static final h_2<Lead> financingInputValue = new h_2<>(__INSTANCE, 7, 17, Integer.class, "financingInputValue");

  public static final h_2<Lead> financingInstallmentsValue = new h_2<>(__INSTANCE, 8, 42, Double.class, "financingInstallmentsValue");

  public static final h_2<Lead> vehiclePrice = new h_2<>(__INSTANCE, 9, 5, Integer.class, "vehiclePrice");

  public static final h_2<Lead> vehiclePlate = new h_2<>(__INSTANCE, 10, 19, String.class, "vehiclePlate");

  public static final h_2<Lead> title = new h_2<>(__INSTANCE, 11, 4, String.class, "title");

  public static final h_2<Lead> message = new h_2<>(__INSTANCE, 12, 6, String.class, "message");

  public static final h_2<Lead> score = new h_2<>(__INSTANCE, 13, 20, int.class, "score");

  public static final h_2<Lead> hasApprovedCredit = new h_2<>(__INSTANCE, 14, 21, boolean.class, "hasApprovedCredit");

  public static final h_2<Lead> hasReprovedCredit = new h_2<>(__INSTANCE, 15, 39, boolean.class, "hasReprovedCredit");

  public static final h_2<Lead> userTestDrive = new h_2<>(__INSTANCE, 16, 23, Integer.class, "userTestDrive");

  public static final h_2<Lead> scheduledDate = new h_2<>(__INSTANCE, 17, 24, Long.class, "scheduledDate");

  public static final h_2<Lead> scheduledPeriod = new h_2<>(__INSTANCE, 18, 25, Integer.class, "scheduledPeriod");

  public static final h_2<Lead> trimId = new h_2<>(__INSTANCE, 19, 26, Integer.class, "trimId");

  public static final h_2<Lead> trimYearModel = new h_2<>(__INSTANCE, 20, 27, Integer.class, "trimYearModel");

  public static final h_2<Lead> trimKm = new h_2<>(__INSTANCE, 21, 28, Integer.class, "trimKm");

  public static final h_2<Lead> trimName = new h_2<>(__INSTANCE, 22, 29, String.class, "trimName");

  public static final h_2<Lead> callDuration = new h_2<>(__INSTANCE, 23, 30, Integer.class, "callDuration");

  public static final h_2<Lead> callStatus = new h_2<>(__INSTANCE, 24, 31, Integer.class, "callStatus");

  public static final h_2<Lead> callAudioPath = new h_2<>(__INSTANCE, 25, 32, String.class, "callAudioPath");

  public static final h_2<Lead> callFrom = new h_2<>(__INSTANCE, 26, 33, long.class, "callFrom");

  public static final h_2<Lead> status = new h_2<>(__INSTANCE, 27, 9, Long.class, "status");

  public static final h_2<Lead> leadType =
      new h_2<>(__INSTANCE, 28, 34, String.class, "leadType", false, "leadType", LeadTypeConverter.class, BaseLeadType.class);

  public static final h_2<Lead> lastInteraction = new h_2<>(__INSTANCE, 29, 35, long.class, "lastInteraction");

  public static final h_2<Lead> superHot = new h_2<>(__INSTANCE, 30, 36, boolean.class, "superHot");

  public static final h_2<Lead> preAnalyzed = new h_2<>(__INSTANCE, 31, 37, boolean.class, "preAnalyzed");

  public static final h_2<Lead> dealActive = new h_2<>(__INSTANCE, 32, 38, boolean.class, "dealActive");

  public static final h_2<Lead> idCall = new h_2<>(__INSTANCE, 33, 41, String.class, "idCall");

  public static final h_2<Lead> id = new h_2<>(__INSTANCE, 34, 1, long.class, "id", true, "id");

  public static final h_2<Lead> leadUniqueUserId = new h_2<>(__INSTANCE, 35, 2, long.class, "leadUniqueUserId");

  public static final h_2<Lead> missedCallsCount = new h_2<>(__INSTANCE, 36, 40, int.class, "missedCallsCount");

  @SuppressWarnings("unchecked")
  public static final h_2<Lead>[] __ALL_PROPERTIES = new h_2[]{
      leadId,
      dateReceived,
      dealId,
      dealerId,
      vehicleTrimId,
      vehicleModelYear,
      financingInstallmentsNumber,
      financingInputValue,
      financingInstallmentsValue,
      vehiclePrice,
      vehiclePlate,
      title,
      message,
      score,
      hasApprovedCredit,
      hasReprovedCredit,
      userTestDrive,
      scheduledDate,
      scheduledPeriod,
      trimId,
      trimYearModel,
      trimKm,
      trimName,
      callDuration,
      callStatus,
      callAudioPath,
      callFrom,
      status,
      leadType,
      lastInteraction,
      superHot,
      preAnalyzed,
      dealActive,
      idCall,
      id,
      leadUniqueUserId,
      missedCallsCount
  };

  public static final h_2<Lead> __ID_PROPERTY = id;

  public Class<Lead> getEntityClass() {
    return Lead.class;
  }

  public int getEntityId() {
    return 8;
  }

  public String getEntityName() {
    return "Lead";
  }

  @SuppressWarnings("unchecked")
  public h_2<Lead>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public h_2<Lead> getIdProperty() {
    return __ID_PROPERTY;
  }

  public String getDbName() {
    return "Lead";
  }

  public io.objectbox.j.b_2<Lead> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public io.objectbox.j.c_2<Lead> getIdGetter() {
    return __ID_GETTER;
  }

  static final class LeadIdGetter implements io.objectbox.j.c_2<Lead> {
    @Override
    public long getId(Lead object) {
      return object.getId();
    }
  }
}
