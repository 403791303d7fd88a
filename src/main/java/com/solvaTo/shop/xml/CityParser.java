/*
 * SAX handler that turns a reply into a list of Option objects, one per ITEM, with CITYID as code
 * and CITYNAME as name. startDocument makes a new list for each parse, and startElement starts an
 * Option at ITEM and clears the text buffer at every tag. characters rewrites the matching setter
 * with the text so far, and endElement adds the Option when its ITEM closes. parse disables
 * external entities and external DTD loading and returns the list, which is empty when the reply
 * has no ITEM.
 */
package com.solvaTo.shop.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.helpers.DefaultHandler;

import com.solvaTo.shop.model.Option;

public final class CityParser extends DefaultHandler {

	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	private List cities = null;
	private Option currentCity = null;

	@Override
	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {

		if ("ITEM".equals(name)) {
			currentCity = new Option();
		}

		currentTag = name;
		currentText.setLength(0);
	}

	@Override
	public final void characters(char[] ch, int start, int length) {

		// Null after any closing tag, so text between a closing tag and the next opening tag is
		// dropped.
		if (this.currentTag == null)
			return;

		String text = currentText.append(ch, start, length).toString();

		if ("CITYID".equals(currentTag)) {
			currentCity.setCode(text);
		} else if ("CITYNAME".equals(currentTag)) {
			currentCity.setName(text);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String name) {

		if ("ITEM".equals(name)) {
			// The filled Option goes into the list and the reference is cleared, so the next ITEM
			// starts from a new object.
			this.cities.add(currentCity);
			currentCity = null;
		}

		currentTag = null;
	}

	@Override
	public final void startDocument() {
		this.cities = new ArrayList();
	}

	public final List parse(InputStream is) throws IOException,
			ParserConfigurationException, SAXException {
		final SAXParser parser = newParser();

		parser.parse(is, this);

		return (this.cities != null) ? this.cities : null;
	}

	private static SAXParser newParser() throws ParserConfigurationException,
			SAXException {
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try {
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXNotRecognizedException e) {
			// not every parser implementation knows this feature
		}
		return factory.newSAXParser();
	}
}
