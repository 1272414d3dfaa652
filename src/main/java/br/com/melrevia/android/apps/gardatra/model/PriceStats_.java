package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.PriceStatusConverter;

import io.objectbox.c_2;
import io.objectbox.h_2;

/** Properties for entity "PriceStats". Can be used for QueryBuilder and for referencing DB names. */
public final class PriceStats_ implements c_2<PriceStats> {
  public static final String __DB_NAME = "PriceStats";

  public static final int __ENTITY_ID = 17;

  public static final String __ENTITY_NAME = "PriceStats";

  public static final Class<PriceStats> __ENTITY_CLASS = PriceStats.class;

  public static final io.objectbox.j.b_2<PriceStats> __CURSOR_FACTORY = new PriceStatsCursor.Factory();

  /** ID getter shared with the cursor. */
  static final PriceStatsIdGetter __ID_GETTER = new PriceStatsIdGetter();

  public static final PriceStats_ __INSTANCE = new PriceStats_();

  public static final h_2<PriceStats> trimId = new h_2<>(__INSTANCE, 0, 3, long.class, "trimId");

  public static final h_2<PriceStats> fipePrice = new h_2<>(__INSTANCE, 1, 4, Float.class, "fipePrice");

  public static final h_2<PriceStats> minPrice = new h_2<>(__INSTANCE, 2, 5, Float.class, "minPrice");

  public static final h_2<PriceStats> maxPrice = new h_2<>(__INSTANCE, 3, 6, Float.class, "maxPrice");

  public static final h_2<PriceStats> meanPrice = new h_2<>(__INSTANCE, 4, 7, Float.class, "meanPrice");

  public static final h_2<PriceStats> zeroKmPrice = new h_2<>(__INSTANCE, 5, 10, Float.class, "zeroKmPrice");

  public static final h_2<PriceStats> trimName = new h_2<>(__INSTANCE, 6, 8, String.class, "trimName");

  public static final h_2<PriceStats> modelName = new h_2<>(__INSTANCE, 7, 9, String.class, "modelName");

  public static final h_2<PriceStats> priceStatus =
      new h_2<>(__INSTANCE, 8, 11, String.class, "priceStatus", false, "priceStatus", PriceStatusConverter.class, PriceStatus.class);

  public static final h_2<PriceStats> id = new h_2<>(__INSTANCE, 9, 1, long.class, "id", true, "id");

  public static final h_2<PriceStats> dealId = new h_2<>(__INSTANCE, 10, 2, String.class, "dealId");

  @SuppressWarnings("unchecked")
  public static final h_2<PriceStats>[] __ALL_PROPERTIES = new h_2[]{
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

  public static final h_2<PriceStats> __ID_PROPERTY = id;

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
  public h_2<PriceStats>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public h_2<PriceStats> getIdProperty() {
    return __ID_PROPERTY;
  }

  public String getDbName() {
    return "PriceStats";
  }

  public io.objectbox.j.b_2<PriceStats> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public io.objectbox.j.c_2<PriceStats> getIdGetter() {
    return __ID_GETTER;
  }

  static final class PriceStatsIdGetter implements io.objectbox.j.c_2<PriceStats> {
    @Override
    public long getId(PriceStats object) {
      return object.getId();
    }
  }
}
