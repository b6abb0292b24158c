// Stand-in for Google Analytics' hit builders: a hit is a plain map of its fields.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {
	public static class ScreenViewBuilder {
		public Map<String, String> build() {
			Map<String, String> params = new LinkedHashMap<String, String>();
			params.put("type", "screenview");
			return params;
		}
	}

	public static class EventBuilder {
		/**
		 * Plain keys and no hit type here; the real EventBuilder stores "&t"=event and uses "&ec",
		 * "&ea", "&el" and "&ev".
		 */
		private final Map<String, String> params = new LinkedHashMap<String, String>();

		public EventBuilder setCategory(String category) {
			params.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			params.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			params.put("label", label);
			return this;
		}

		public EventBuilder setValue(long value) {
			params.put("value", Long.toString(value));
			return this;
		}

		public Map<String, String> build() {
			return new LinkedHashMap<String, String>(params);
		}
	}
}
