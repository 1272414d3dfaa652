/*
 * Describes the Lead entity to the ObjectBox store: its entity id and name, one Property per
 * persisted field, the id property, and the cursor factory and id getter the store uses to read
 * and write Lead objects. Static fields are built in textual order, so the shared __INSTANCE comes
 * first and each Property can be tied to it. The properties then feed __ALL_PROPERTIES and
 * __ID_PROPERTY, and the instance methods just hand back these fields. A Property's ordinal must
 * equal its position in __ALL_PROPERTIES, while its property id, the third argument, is a separate
 * number that must match the stored model.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.LeadTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/** Properties for entity "Lead". Can be used for QueryBuilder and for referencing DB names. */
public final class Lead_ implements EntityInfo<Lead> {
  public static final String __DB_NAME = "Lead";

  /**
   * Entity id 8 is repeated as a literal in getEntityId, so a change here must be made in both
   * places.
   */
  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "Lead";

  public static final Class<Lead> __ENTITY_CLASS = Lead.class;

  /**
   * The store calls this factory to build a LeadCursor for each native cursor handle inside a
   * transaction.
   */
  public static final io.objectbox.internal.CursorFactory<Lead> __CURSOR_FACTORY = new LeadCursor.Factory();

  /** ID getter shared with the cursor. */
  static final LeadIdGetter __ID_GETTER = new LeadIdGetter();

  /**
   * Must stay above the Property fields: static initializers run top to bottom, so moving it below
   * them would pass null to every Property constructor.
   */
  public static final Lead_ __INSTANCE = new Lead_();

  /**
   * Arguments are owner, ordinal (position in __ALL_PROPERTIES), property id in the stored model,
   * field type and name; here ordinal 0 maps to property id 3, so ordinals and ids are independent
   * numbers.
   */
  public static final Property<Lead> leadId = new Property<>(__INSTANCE, 0, 3, long.class, "leadId");

  public static final Property<Lead> dateReceived = new Property<>(__INSTANCE, 1, 12, long.class, "dateReceived");

  /**
   * A boxed type such as Integer lets the field be null, whereas primitive long or int fields
   * always carry a value.
   */
  public static final Property<Lead> dealId = new Property<>(__INSTANCE, 2, 11, Integer.class, "dealId");

  public static final Property<Lead> dealerId = new Property<>(__INSTANCE, 3, 13, int.class, "dealerId");

  public static final Property<Lead> vehicleTrimId = new Property<>(__INSTANCE, 4, 14, int.class, "vehicleTrimId");

  public static final Property<Lead> vehicleModelYear = new Property<>(__INSTANCE, 5, 15, Integer.class, "vehicleModelYear");

  public static final Property<Lead> financingInstallmentsNumber = new Property<>(__INSTANCE, 6, 16, Integer.class, "financingInstallmentsNumber");

  public static final Property<Lead> financingInputValue = new Property<>(__INSTANCE, 7, 17, Integer.class, "financingInputValue");

  /**
   * Property ids need not follow ordinals: this ordinal 8 entry uses id 42. The id is what ties
   * the field to stored data, so it must not be renumbered to close a gap.
   */
  public static final Property<Lead> financingInstallmentsValue = new Property<>(__INSTANCE, 8, 42, Double.class, "financingInstallmentsValue");

  public static final Property<Lead> vehiclePrice = new Property<>(__INSTANCE, 9, 5, Integer.class, "vehiclePrice");

  public static final Property<Lead> vehiclePlate = new Property<>(__INSTANCE, 10, 19, String.class, "vehiclePlate");

  public static final Property<Lead> title = new Property<>(__INSTANCE, 11, 4, String.class, "title");

  public static final Property<Lead> message = new Property<>(__INSTANCE, 12, 6, String.class, "message");

  public static final Property<Lead> score = new Property<>(__INSTANCE, 13, 20, int.class, "score");

  public static final Property<Lead> hasApprovedCredit = new Property<>(__INSTANCE, 14, 21, boolean.class, "hasApprovedCredit");

  public static final Property<Lead> hasReprovedCredit = new Property<>(__INSTANCE, 15, 39, boolean.class, "hasReprovedCredit");

  public static final Property<Lead> userTestDrive = new Property<>(__INSTANCE, 16, 23, Integer.class, "userTestDrive");

  public static final Property<Lead> scheduledDate = new Property<>(__INSTANCE, 17, 24, Long.class, "scheduledDate");

  public static final Property<Lead> scheduledPeriod = new Property<>(__INSTANCE, 18, 25, Integer.class, "scheduledPeriod");

  public static final Property<Lead> trimId = new Property<>(__INSTANCE, 19, 26, Integer.class, "trimId");

  public static final Property<Lead> trimYearModel = new Property<>(__INSTANCE, 20, 27, Integer.class, "trimYearModel");

  public static final Property<Lead> trimKm = new Property<>(__INSTANCE, 21, 28, Integer.class, "trimKm");

  public static final Property<Lead> trimName = new Property<>(__INSTANCE, 22, 29, String.class, "trimName");

  public static final Property<Lead> callDuration = new Property<>(__INSTANCE, 23, 30, Integer.class, "callDuration");

  public static final Property<Lead> callStatus = new Property<>(__INSTANCE, 24, 31, Integer.class, "callStatus");

  public static final Property<Lead> callAudioPath = new Property<>(__INSTANCE, 25, 32, String.class, "callAudioPath");

  public static final Property<Lead> callFrom = new Property<>(__INSTANCE, 26, 33, long.class, "callFrom");

  public static final Property<Lead> status = new Property<>(__INSTANCE, 27, 9, Long.class, "status");

  /**
   * Stored as a String column; LeadTypeConverter turns the BaseLeadType field value into that
   * string on write and back on read.
   */
  public static final Property<Lead> leadType =
      new Property<>(__INSTANCE, 28, 34, String.class, "leadType", false, "leadType", LeadTypeConverter.class, BaseLeadType.class);

  public static final Property<Lead> lastInteraction = new Property<>(__INSTANCE, 29, 35, long.class, "lastInteraction");

  public static final Property<Lead> superHot = new Property<>(__INSTANCE, 30, 36, boolean.class, "superHot");

  public static final Property<Lead> preAnalyzed = new Property<>(__INSTANCE, 31, 37, boolean.class, "preAnalyzed");

  public static final Property<Lead> dealActive = new Property<>(__INSTANCE, 32, 38, boolean.class, "dealActive");

  public static final Property<Lead> idCall = new Property<>(__INSTANCE, 33, 41, String.class, "idCall");

  /**
   * The id property: the true flag marks it as the object id, and it sits at ordinal 34 while
   * carrying property id 1.
   */
  public static final Property<Lead> id = new Property<>(__INSTANCE, 34, 1, long.class, "id", true, "id");

  public static final Property<Lead> leadUniqueUserId = new Property<>(__INSTANCE, 35, 2, long.class, "leadUniqueUserId");

  public static final Property<Lead> missedCallsCount = new Property<>(__INSTANCE, 36, 40, int.class, "missedCallsCount");

  /**
   * Order must match each Property's ordinal, from leadId at 0 to missedCallsCount at 36, so all
   * 37 properties appear here. The array must be declared after them, or it would hold nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Lead>[] __ALL_PROPERTIES = new Property[]{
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

  /**
   * Same object as id, so getIdProperty and queries on id share one instance.
   */
  public static final Property<Lead> __ID_PROPERTY = id;

  public Class<Lead> getEntityClass() {
    return Lead.class;
  }

  public int getEntityId() {
    // Returns the literal rather than __ENTITY_ID; keep the two equal.
    return 8;
  }

  public String getEntityName() {
    return "Lead";
  }

  @SuppressWarnings("unchecked")
  public Property<Lead>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Lead> getIdProperty() {
    return __ID_PROPERTY;
  }

  public String getDbName() {
    return "Lead";
  }

  public io.objectbox.internal.CursorFactory<Lead> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public io.objectbox.internal.IdGetter<Lead> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Reads the id straight from Lead.getId.
   */
  static final class LeadIdGetter implements io.objectbox.internal.IdGetter<Lead> {
    @Override
    public long getId(Lead object) {
      return object.getId();
    }
  }
}
