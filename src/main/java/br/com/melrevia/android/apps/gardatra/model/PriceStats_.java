/*
 * Describes the PriceStats entity to the ObjectBox store: entity id 17, eleven properties with
 * their ordinals and stored property ids, the id property, and the cursor factory and id getter
 * that PriceStatsCursor relies on. Static fields initialize top to bottom, so __INSTANCE precedes
 * the properties that reference it, and __ALL_PROPERTIES and __ID_PROPERTY follow them.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.PriceStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/** Properties for entity "PriceStats". Can be used for QueryBuilder and for referencing DB names. */
public final class PriceStats_ implements EntityInfo<PriceStats> {
  public static final String __DB_NAME = "PriceStats";

  /**
   * getEntityId returns the literal 17 rather than this field, so both must change together.
   */
  public static final int __ENTITY_ID = 17;

  public static final String __ENTITY_NAME = "PriceStats";

  public static final Class<PriceStats> __ENTITY_CLASS = PriceStats.class;

  public static final io.objectbox.internal.CursorFactory<PriceStats> __CURSOR_FACTORY = new PriceStatsCursor.Factory();

  /** ID getter shared with the cursor. */
  static final PriceStatsIdGetter __ID_GETTER = new PriceStatsIdGetter();

  public static final PriceStats_ __INSTANCE = new PriceStats_();

  /**
   * Ordinal 0 with property id 3; PriceStatsCursor reads these ids, so its __ID_trimId becomes 3.
   */
  public static final Property<PriceStats> trimId = new Property<>(__INSTANCE, 0, 3, long.class, "trimId");

  /**
   * Float rather than float lets the price be null; the cursor then skips its slot instead of
   * storing 0.
   */
  public static final Property<PriceStats> fipePrice = new Property<>(__INSTANCE, 1, 4, Float.class, "fipePrice");

  public static final Property<PriceStats> minPrice = new Property<>(__INSTANCE, 2, 5, Float.class, "minPrice");

  public static final Property<PriceStats> maxPrice = new Property<>(__INSTANCE, 3, 6, Float.class, "maxPrice");

  public static final Property<PriceStats> meanPrice = new Property<>(__INSTANCE, 4, 7, Float.class, "meanPrice");

  /**
   * Property id 10 sits at ordinal 5, after meanPrice's id 7, so ordinals and ids do not share an
   * order.
   */
  public static final Property<PriceStats> zeroKmPrice = new Property<>(__INSTANCE, 5, 10, Float.class, "zeroKmPrice");

  public static final Property<PriceStats> trimName = new Property<>(__INSTANCE, 6, 8, String.class, "trimName");

  public static final Property<PriceStats> modelName = new Property<>(__INSTANCE, 7, 9, String.class, "modelName");

  /**
   * Stored as a String column; PriceStatusConverter maps the PriceStatus field to and from it.
   */
  public static final Property<PriceStats> priceStatus =
      new Property<>(__INSTANCE, 8, 11, String.class, "priceStatus", false, "priceStatus", PriceStatusConverter.class, PriceStatus.class);

  /**
   * The object id, flagged true, at ordinal 9 with property id 1.
   */
  public static final Property<PriceStats> id = new Property<>(__INSTANCE, 9, 1, long.class, "id", true, "id");

  public static final Property<PriceStats> dealId = new Property<>(__INSTANCE, 10, 2, String.class, "dealId");

  /**
   * Entries must stand in ordinal order, trimId at 0 through dealId at 10.
   */
  @SuppressWarnings("unchecked")
  public static final Property<PriceStats>[] __ALL_PROPERTIES = new Property[]{
      trimId,
      fipePrice,
      minPrice,
      maxPrice,
      meanPrice,
      zeroKmPrice,
      trimName,
      modelName,
      priceStatus,
      id,
      dealId
  };

  public static final Property<PriceStats> __ID_PROPERTY = id;

  public Class<PriceStats> getEntityClass() {
    return PriceStats.class;
  }

  public int getEntityId() {
    return 17;
  }

  public String getEntityName() {
    return "PriceStats";
  }

  @SuppressWarnings("unchecked")
  public Property<PriceStats>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<PriceStats> getIdProperty() {
    return __ID_PROPERTY;
  }

  public String getDbName() {
    return "PriceStats";
  }

  public io.objectbox.internal.CursorFactory<PriceStats> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public io.objectbox.internal.IdGetter<PriceStats> getIdGetter() {
    return __ID_GETTER;
  }

  static final class PriceStatsIdGetter implements io.objectbox.internal.IdGetter<PriceStats> {
    @Override
    public long getId(PriceStats object) {
      return object.getId();
    }
  }
}
