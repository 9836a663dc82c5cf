/*
 * Builds the report content page of the wizard. A left checkbox table lists the model's direct
 * children and a right one lists the element categories present in the model, each table under a
 * label and a select-all box. Two insertion-ordered maps hold each row's inclusion flag. Table
 * check events and the select-all boxes write to these maps, and the page reads them through the
 * package-private getters. Row checks start from the maps' initial values, and each select-all box
 * stays checked only while its table has no unchecked row.
 */
package com.xj.anylogic.report.wizard;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.report.ReportElementCategoryEnum;
import com.xj.anylogic.report.resources.ReportMessages;
import com.xj.anylogic.ui.ButtonLabels;
import com.xj.anylogic.views.modeltree.ModelTreeViewLabelProvider;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Composite contains model elements and categories of report content.
 * Inclusion in documentation is selected with corresponding checkboxes.
 * This composite uses tables for representation of the content.
 */
public class NewReportPropertiesComposite extends Composite
{

    private Button selectAllElementsButton;

    private Button selectAllCategoriesButton;

    /**
     * categoryInclusion maps category and it's inclusion.
     * uses map to preserve order. Map constructed dynamically from categories, included in model
     */
    private Map<ReportElementCategoryEnum, Boolean> categoryInclusion = new LinkedHashMap<ReportElementCategoryEnum, Boolean>();

    /**
     * elementInclusion maps element and it's inclusion.
     */
    private Map<AbstractModelElement, Boolean> elementInclusion;

    /**
     * Constructs composites, fills elementInclusion and categoryInclusion
     */
    public NewReportPropertiesComposite(Composite parent, int style, Model model)
    {
        super(parent, style);
        for (ReportElementCategoryEnum category : ReportElementCategoryEnum.values())
        {
            //Create only categories present in the model
            if (category.isInModel(model))
            {
                categoryInclusion.put(category, category.isIncludedByDefault());
            }
        }
        elementInclusion = new LinkedHashMap<AbstractModelElement, Boolean>();
        // A raw double cast, so getChildren can be iterated as AbstractModelElement without a
        // compile-time type check.
        for (AbstractModelElement elem : (Collection<AbstractModelElement>) (Collection) model.getChildren())
        {
            elementInclusion.put(elem, true);
        }
        // Must come after both maps are filled, because the tables take their rows from the maps'
        // key sets.
        createContents();
    }

    /**
     * Composite layout
     */
    private void createContents()
    {
        // Two equal columns, filled in creation order. The labels form row one, the select-all
        // boxes row two and the tables row three, with elements on the left and categories on the
        // right.
        GridLayout parentLayout = new GridLayout(2, true);
        this.setLayout(parentLayout);

        layoutLabel(ReportMessages.selectModelComponents);
        layoutLabel(ReportMessages.selectCategories);

        selectAllElementsButton = new Button(this, SWT.CHECK);
        selectAllCategoriesButton = new Button(this, SWT.CHECK);

        layoutButton(selectAllElementsButton);
        layoutButton(selectAllCategoriesButton);

        TableViewer tableViewer = createTableViewer();
        TableViewerColumn columnElement = configureNameColumn(tableViewer);
        columnElement.setLabelProvider(new ColumnLabelProvider()
        {
            @Override
            public String getText(Object element)
            {
                return ((AbstractModelElement) element).getName();
            }

            @Override
            public Image getImage(Object element)
            {
                // A new label provider is created for each image lookup.
                return new ModelTreeViewLabelProvider().getImage(element);
            }
        });
        // ArrayContentProvider turns the key set into rows, so each TableItem's data is the model
        // element itself, which the listeners use as the map key.
        tableViewer.setInput(elementInclusion.keySet());

        Table table = tableViewer.getTable();
        GridData elementTableData = new GridData(GridData.FILL_BOTH);
        // Passing true checks every element row, matching the all-true initial values in
        // elementInclusion.
        configureTable(table, true, elementTableData);
        table.addListener(SWT.Selection, new Listener()
        {
            @Override
            public void handleEvent(Event event)
            {
                // Checkbox toggles arrive as Selection events with detail CHECK; plain row
                // selection is ignored.
                if (event.detail != SWT.CHECK)
                {
                    return;
                }
                TableItem item = (TableItem) event.item;
                AbstractModelElement element = (AbstractModelElement) item.getData();
                elementInclusion.put(element, item.getChecked());
                syncSelectAll(item, selectAllElementsButton);
            }
        });

        GridData categTableData = new GridData(GridData.FILL_BOTH);
        TableViewer categoryTableViewer = createTableViewer();
        TableViewerColumn columnCategory = configureNameColumn(categoryTableViewer);
        columnCategory.setLabelProvider(new ColumnLabelProvider()
        {
            public String getText(Object element)
            {
                return ((ReportElementCategoryEnum) element).toString();
            }

            public Image getImage(Object element)
            {
                return ((ReportElementCategoryEnum) element).getImage();
            }
        });
        categoryTableViewer.setInput(categoryInclusion.keySet());

        Table categoryTable = categoryTableViewer.getTable();
        // Passing false makes each category row's check come from its initial value in
        // categoryInclusion.
        configureTable(categoryTable, false, categTableData);
        categoryTable.addListener(SWT.Selection, new Listener()
        {
            @Override
            public void handleEvent(Event event)
            {
                if (event.detail != SWT.CHECK)
                {
                    return;
                }
                TableItem item = (TableItem) event.item;
                ReportElementCategoryEnum category = (ReportElementCategoryEnum) item.getData();
                categoryInclusion.put(category, item.getChecked());
                syncSelectAll(item, selectAllCategoriesButton);
            }
        });

        // Bound only after configureTable has set the checks, so each select-all box starts in the
        // state of its table.
        bindSelectAll(selectAllElementsButton, table, elementInclusion);
        bindSelectAll(selectAllCategoriesButton, categoryTable, categoryInclusion);
    }

    /**
     * If item is checked/unchecked checks/unchecks corresponding check,
     * as there are not other checked/unchecked items in table.
     * Used to switch selectAll button in state,
     * if table contains only checked/unchecked items.
     * 
     * @param checkedItem
     * @param selectAllButton - corresponds to the table
     */
    private void syncSelectAll(TableItem checkedItem, Button selectAllButton)
    {
        // Scans every row of the item's table; the clicked item serves only to reach that table.
        // For example, 3 rows with one unchecked leave select-all off, and checking that row turns
        // it on.
        boolean containsUnchecked = false;
        for (TableItem item : checkedItem.getParent().getItems())
        {
            if (item.getChecked() == false)
            {
                containsUnchecked = true;
            }
        }
        selectAllButton.setSelection(!containsUnchecked);
    }

    public void layoutButton(Button check)
    {
        GridData checkboxGD = new GridData(GridData.FILL_HORIZONTAL);
        checkboxGD.horizontalIndent = 7;
        checkboxGD.verticalIndent = 5;
        check.setText(ButtonLabels.selectAll);
        check.setLayoutData(checkboxGD);
    }

    public void layoutLabel(String text)
    {
        GridData labelGD = new GridData(GridData.FILL_HORIZONTAL);
        Label label = new Label(this, SWT.WRAP);
        label.setText(text);
        label.setLayoutData(labelGD);
    }

    /**
     * Selecting the box copies its state to every row and to the matching map entry. The box
     * starts checked unless some row is unchecked, so an empty table starts with it checked.
     */
    private <T> void bindSelectAll(Button selectAllBtn, final Table table, final Map<T, Boolean> inclusion)
    {
        selectAllBtn.addSelectionListener(new SelectionListener()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                Button button = (Button) e.widget;
                boolean checked = button.getSelection();
                for (TableItem item : table.getItems())
                {
                    item.setChecked(checked);
                    @SuppressWarnings("unchecked")
                    T object = (T) item.getData();
                    inclusion.put(object, checked);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e)
            {
            }
        });
        selectAllBtn.setSelection(true);
        for (TableItem item : table.getItems())
        {
            if (!item.getChecked())
            {
                selectAllBtn.setSelection(false);
            }
        }
    }

    private TableViewer createTableViewer()
    {
        // SWT.CHECK gives each row a checkbox.
        final TableViewer tableViewer = new TableViewer(this, SWT.CHECK | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        tableViewer.setContentProvider(new ArrayContentProvider());
        return tableViewer;
    }

    private TableViewerColumn configureNameColumn(final TableViewer v)
    {
        TableViewerColumn elementColumn = new TableViewerColumn(v, SWT.NONE);
        // This is only the initial width; the resize listener from configureTable later widens the
        // column to the table's client area.
        elementColumn.getColumn().setWidth(150);
        return elementColumn;
    }

    private void configureTable(final Table table, boolean defaultInclusion, GridData data)
    {
        for (TableItem item : table.getItems())
        {
            // With defaultInclusion false, only category rows can be checked, using their values
            // from categoryInclusion.
            item.setChecked(defaultInclusion || isCategoryIncluded(item.getData()));
        }
        table.setLayoutData(data);
        table.addListener(SWT.Resize, new Listener()
        {
            @Override
            public void handleEvent(Event event)
            {
                // Each column is set to the full client width, so the single name column fills the
                // table.
                for (TableColumn c : table.getColumns())
                {
                    c.setWidth(table.getClientArea().width);
                }
            }
        });
    }

    /**
     * Returns the stored flag for a category row and false for any other object. Every category
     * row has an entry, because the table is built from the map's keys.
     */
    private boolean isCategoryIncluded(Object object)
    {
        if (object instanceof ReportElementCategoryEnum)
        {
            return categoryInclusion.get(object);
        }
        return false;
    }

    /**
     * Returns the map itself, so it reflects all later check changes.
     */
    Map<AbstractModelElement, Boolean> getElementInclusion()
    {
        return elementInclusion;
    }

    Map<ReportElementCategoryEnum, Boolean> getCategoryInclusion()
    {
        return categoryInclusion;
    }
}
